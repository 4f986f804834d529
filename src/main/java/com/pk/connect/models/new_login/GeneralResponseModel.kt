/*
 * Carries code, message and status strings plus an untyped result, all nullable.
 */
package com.pk.connect.models.new_login

data class GeneralResponseModel(var CODE: String? = null,
                            var MESSAGE: String? = null,
                            var RESULT: Any? = null,
                            var STATUS: String? = null)
