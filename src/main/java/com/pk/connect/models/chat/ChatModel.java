package com.pk.connect.models.chat;

import java.util.List;

/** A block of the chat as the screen builds it: a title and the options offered under it. */
public class ChatModel {

    private boolean enabled;
    private String title;
    private List<String> options;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
