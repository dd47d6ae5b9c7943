/*
 * Reads phone-number rows from the device contacts provider and turns each one into a
 * ContactDataModel with a cleaned number, a name and an uppercase initial. It then sorts the
 * entries with ContactNameComparator, so they group by initial with "#" last. One shared instance
 * holds the result list, and loadContacts clears and refills that same list on each call, so a
 * list returned earlier changes when loadContacts runs again. The caller gets null when the
 * contacts permission is missing, in which case a permission request is started, or when the
 * provider query returns no cursor.
 */
package com.misaren.baoku.familytree.control;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.model.ContactDataModel;
import com.misaren.baselibrary.control.PermissionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class ContactLoader {
    private static ContactLoader instance = null;
    /**
     * "sort_key" is passed as a raw column name and is also used as the query's sort order.
     */
    private static final String[] projection = {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            "sort_key",
            ContactsContract.CommonDataKinds. Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
    };
    private List<ContactDataModel> contacts = new ArrayList<>();
    public static synchronized ContactLoader getInstance() {
        if (instance == null) {
            instance = new ContactLoader();
        }
        return instance;
    }

    public List<ContactDataModel> loadContacts(Activity activity) {
        if (!PermissionHelper.hasContactsPermission(activity)) {
            PermissionHelper.requestContactsPermission(activity);
            return null;
        }
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, "sort_key");
        if (cursor == null) {
            return null;
        }
        // Clearing happens only after a cursor is obtained, so a null return leaves the previous
        // contents of the list in place.
        contacts.clear();
        try {
            while (cursor.moveToNext()) {
                // A row that throws is logged and skipped, and the remaining rows are still read.
                try {
                String contactName=cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String sortKey = cursor.getString(cursor.getColumnIndex("sort_key"));
                String contactNumber=cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds. Phone.NUMBER));
                int contactId=cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds. Phone.CONTACT_ID));
                // For example, "123-456 7890" becomes "1234567890". A null or empty number is
                // stored unchanged.
                if(!TextUtils.isEmpty(contactNumber)) {
                    //手机号的格式中含有一些空格和“-”分割  格式化
                    contactNumber=contactNumber.replaceAll("-", "").replaceAll(" ", "");
                    contactNumber=contactNumber.trim();
                }
                ContactDataModel dataModel = new ContactDataModel();
                dataModel.setPhone(contactNumber);
                dataModel.setName(contactName);
                if (TextUtils.isEmpty(sortKey)) {
                    dataModel.setFirstlitter(PinyinHelper.toPinyin(contactName));
                } else {
                    Pattern pattern = Pattern.compile("[a-zA-Z]");
                    // matches() needs the whole sort key to be one ASCII letter. A key such as
                    // "Li" gives false, so the pinyin of the name is used instead, and only a
                    // one-letter key is used directly.
                    boolean flag = pattern.matcher(String.valueOf(sortKey)).matches();
                    String sort = sortKey;
                    //判断正则表达式,如果为true，就是英文,获取sortKey的第一个字符返回
                    //如果为false，就是中文,还是取汉字的拼音的第一个字符返回
                    if (flag) {
                        sort = sortKey;
                    } else {
                        sort = PinyinHelper.toPinyin(contactName);
                    }
                    dataModel.setFirstlitter(firstLetterOf(sort));
                }
                contacts.add(dataModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when the outer loop throws.
            cursor.close();
        }
        //通讯录中的数据按名字进行排序,要保证list中的数据是根据拼音升序后进行排序的,这样字母表排序才能实现正确的分类
        Collections.sort(contacts, new ContactNameComparator());
        return contacts;
    }

    /**
     * Takes the first character and uppercases it, and anything outside A–Z becomes "#": "zhang"
     * gives "Z" and "3abc" gives "#". An empty input makes substring throw, and the per-row catch
     * in loadContacts then skips that contact.
     */
    private static String firstLetterOf(String originalString){
        String mResult = originalString.substring(0, 1).toUpperCase();
        String mResultExp = "[A-Z]";
        if (!mResult.matches(mResultExp)){
            mResult = "#";
        }
        return mResult;
    }
}
