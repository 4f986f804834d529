/*
 * Response wrapper holding a status code, message and list of home grid items.
 */
package com.pk.connect.models

data class HomeGrid(
    var CODE: Int,
    var MESSAGE: String,
    var RESULT: ArrayList<HomeGridItem>
)
