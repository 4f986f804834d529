/*
 * Functional callback that takes one UserDetail; it can be given as a lambda.
 */
package com.prirador.views;

import models.UserDetail;

@FunctionalInterface
public interface PriradorUserDetailCallback {

    void onPriradorUserDetail(UserDetail userDetail);
}
