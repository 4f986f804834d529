/*
 * Jackson response envelope with a status code, a message and an untyped result.
 */
package com.pk.connect.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponseBean {
	public int CODE;
	public String MESSAGE;
	public Object RESULT;
}
