/*
 * Mutable holder for one authentication form. Each field starts with a default value and is set
 * directly. The certs list is changed through addCerts and removeCerts, which log every call under
 * the tag "xxx".
 */
package com.evdalio.ybds.features.authentication.data

import android.util.Log

import androidx.annotation.Keep

@Keep
class AuthInfo() {
    var work_year: Int = 0
    var name: String = ""
    var sex: Int = 1
    var address: String = ""
    var card_type: Int = 1
    var card_id: String = ""
    var card_face: String = ""
    var card_back: String = ""
    var introduce: String = ""
    var be_good_at: ArrayList<MajorField> = ArrayList()
    var skill_info: String = ""
    var certs: ArrayList<String> = arrayListOf()
    var phone: String = ""
    var nickname: String = ""
    var master_avatar: String = ""
    /**
     * Appends without checking, so the same entry can be added twice.
     */
    fun addCerts(info: String) {
        Log.e("xxx", "addCerts:" + info)
        certs.add(info)
    }

    /**
     * Removes only the first equal entry; an absent entry leaves the list unchanged but is still
     * logged.
     */
    fun removeCerts(info: String) {
        Log.e("xxx", "removeCerts:" + info)
        certs.remove(info)
    }

}
