/*
 * Holds a status number, a MESSAGE text and the list of ShortsItem2 entries from a shorts list
 * reply.
 */
package com.pk.connect.models.home

import java.util.ArrayList

data class ShortsListResponse(val status:Int,val MESSAGE:String,val data:ArrayList<ShortsItem2>)
