package com.pk.connect.models.home;

import java.io.Serializable;

/**
 * One entry of a feed item's poll_options; no screen reads its fields.
 */
public class PollResponse implements Serializable {
}
