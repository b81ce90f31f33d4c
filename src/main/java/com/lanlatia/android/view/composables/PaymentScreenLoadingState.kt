/*
 * Holds one app-wide, Compose-observable flag that PaymentScreen reads to choose spinner or
 * content.
 */
package com.lanlatia.android.view.composables

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object PaymentScreenLoadingState {
    var isLoading by mutableStateOf(false)
}
