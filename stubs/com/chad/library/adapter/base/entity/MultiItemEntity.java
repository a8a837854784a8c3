/*
 * Stand-in for the outside multi-type adapter library (com.chad.library, not served here): only
 * what the app calls, written for this app.
 */
package com.chad.library.adapter.base.entity;

/** An adapter item that says which of the adapter's layouts shows it. */
public interface MultiItemEntity {
    int getItemType();
}
