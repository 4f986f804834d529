/*
 * Jackson-mapped college record. Because the accessors are getName and setName, the bean property
 * is "name" even though the field is collegeName.
 */
package com.pk.connect.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CollegeBean {
	private String id;
	private String collegeName;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return collegeName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.collegeName = name;
	}
}
