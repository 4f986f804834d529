/*
 * Mutable record of one question with its link, image, status and date.
 */
package com.pk.connect.models.new_login

/**
 * Only the two ids are Int; the rest are strings.
 */
data class PKLiveGetQuestionRESULT(var created_date: String? = null,var pkl_is_ques_selected: String? = null,var pkl_link: String? = null,var pkl_ques: String? = null,var pkl_ques_id: Int? = null,var pkl_ques_status: String? = null,var pkl_user_id: Int? = null,var pklh_attach_image: String? = null)
