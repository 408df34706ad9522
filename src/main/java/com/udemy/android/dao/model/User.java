/*
 * Model of the /users/me response; only id is mapped, and it stays null when the JSON lacks it.
 */
package com.udemy.android.dao.model;

public class User {
    private Long id;

    public Long getId() {
        return id;
    }
}
