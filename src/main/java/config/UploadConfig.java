package config;

/** What a task's proof upload collects, which sets the upload sheet's words and checks. */
public class UploadConfig {
    public enum Type {
        /** Photos of an offline task, with remarks. */
        OFFLINE_IMAGE,
        /** Videos of an offline task, with remarks. */
        OFFLINE_VIDEO,
        /** A screenshot of the WhatsApp profile picture set for the task. */
        WHATSAPP_SET_DP,
        /** A screenshot of the Instagram profile picture set for the task. */
        INSTAGRAM_SET_DP
    }
}
