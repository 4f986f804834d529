/*
 * One home grid entry; every field, including the Boolean flag, is nullable.
 */
package com.pk.connect.models

data class HomeGridItem(
    var title: String?,
    var image: String?,
    var type: String?,
    var url: String?,
    var isExpendedItem: Boolean?
)
