package com.misaren.baoku.member.listener;

import com.misaren.baoku.member.model.ContactDataModel;

/**
 * Receives the phone contact picked on the contact list.
 */
public interface ContactSelectListener {
    void onContactSelected(ContactDataModel contact);
}
