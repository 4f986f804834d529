package com.pk.connect.models.getspecialvideolisting;

/** The reply of specialVideoLikeOrDislike; the screen reads none of it. */
public class SpecialVideoLikeOrDislikeResponseDTO {
}
