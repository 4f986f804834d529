package models;

/**
 * The user details the WhatsApp sign-in view hands to a PriradorUserDetailCallback. No caller
 * reads a field of it.
 */
public class UserDetail {
}
