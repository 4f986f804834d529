/*
 * Holds one live home entry: a nullable Int id plus nullable strings, all null by default.
 */
package com.pk.connect.models.new_login

data class PkLiveHomeRESULT(
    var pkl_home_id: Int? = null,
    var pklh_attach_image: String? = null,
    var pklh_attach_selection_type: String? = null,
    var pklh_attach_status: String? = null,
    var pklh_attach_types: String? = null,
    var pklh_attach_url: String? = null
)
