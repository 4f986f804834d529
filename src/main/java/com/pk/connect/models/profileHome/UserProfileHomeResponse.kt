/*
 * Declares an empty class, so a Gson parse into it keeps no data.
 */
package com.pk.connect.models.profileHome

class UserProfileHomeResponse
