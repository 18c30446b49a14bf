/*
 * Holds the signed-in user's profile strings and the session fields that go with them. Of the
 * profile fields only mail can be read back, while the four session fields (cu_id, cu_name, cu_url
 * and shipto_id) each have both a getter and a setter. The login tests read these after sign-in to
 * check the stored country and ship-to id.
 */
package com.ericsson.mitt_mela.module.login.entity;

/**
 * Signed-in user: the Microsoft Graph profile read at login, plus the session fields (country and
 * ship-to id) that UserSessionManager stores and the services read.
 */
public class User {
    /**
     * The profile fields below are written through setters, but apart from mail none of them has a
     * getter in this class.
     */
    private String id;
    private String displayName;
    private String givenName;
    private String surname;
    private String jobTitle;
    private String mail;
    private String mobilePhone;
    private String officeLocation;
    private String preferredLanguage;
    private String userPrincipalName;

    /**
     * The country fields the login tests compare with the chosen country: after choosing Denmark
     * they expect id 2, name Denmark and that country's base URL.
     */
    private int cu_id;
    private String cu_name;
    private String cu_url;
    /**
     * A string such as DK-2001 after a Danish sign-in; LogoutTest expects it to read null once
     * logout has cleared the session.
     */
    private String shipto_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOfficeLocation(String officeLocation) {
        this.officeLocation = officeLocation;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setUserPrincipalName(String userPrincipalName) {
        this.userPrincipalName = userPrincipalName;
    }

    public int getCu_id() {
        return cu_id;
    }

    public void setCu_id(int cu_id) {
        this.cu_id = cu_id;
    }

    public String getCu_name() {
        return cu_name;
    }

    public void setCu_name(String cu_name) {
        this.cu_name = cu_name;
    }

    public String getCu_url() {
        return cu_url;
    }

    public void setCu_url(String cu_url) {
        this.cu_url = cu_url;
    }

    public String getShipto_id() {
        return shipto_id;
    }

    public void setShipto_id(String shipto_id) {
        this.shipto_id = shipto_id;
    }
}
