package com.pk.connect.models.home;

import java.io.Serializable;

/**
 * One entry of a feed item's comments_list; no screen reads its fields.
 */
public class Comments implements Serializable {
}
