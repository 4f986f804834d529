/*
 * Holds an optional CommentData list alongside an optional message and integer status.
 */
package com.pk.connect.models.new_login

data class CommentPKExclusiveResponse(var data: ArrayList<CommentData>? = null,
                                      var message: String? = null,
                                      var status: Int? = null)
