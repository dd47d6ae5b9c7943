package com.misaren.baoku.familytree.control;

import com.misaren.baoku.member.model.ContactDataModel;

import java.util.Comparator;

public class ContactNameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ContactDataModel entry1 = (ContactDataModel)o1;
        ContactDataModel entry2 = (ContactDataModel)o2;
        return compareFirstLetter(entry1, entry2);
    }

    /**
     * Letters are compared case-insensitively. An entry whose initial is null or "#" is placed
     * after an entry with any other initial; two such entries compare as equal.
     */
    public int compareFirstLetter(ContactDataModel entry1, ContactDataModel entry2) {
        String first1 = entry1.getFirstlitter();
        String first2 = entry2.getFirstlitter();
        if((first1 == null || "#".equals(first1)) && (first2 == null || "#".equals(first2))) {
            return 0;
        }
        if(first1== null ||"#".equals(first1)) {
            return 1;
        }
        if(first2== null || "#".equals(first2)) {
            return -1;
        }
        return first1.compareToIgnoreCase(first2);
    }
}
