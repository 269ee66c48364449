/*
 * Holds the login status that LoginSubscriber updates and LoginActivity observes, kept across
 * configuration changes by ViewModelProvider.
 */
package com.evdalio.ybds.features.account.presentation.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdalio.ybds.features.account.presentation.login.controller.LoginStatus

class LoginViewModel : ViewModel() {
    var loginStatus = MutableLiveData<LoginStatus>()
}
