/*
 * Renders the payment screen from a shared loading flag: while it is true, only a theme-coloured
 * spinner fills the screen; otherwise a vertically scrollable, horizontally padded column shows a
 * title, a 24 dp gap and whatever the supplied payment element draws.
 */
package com.lanlatia.android.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.lanlatia.android.R
import com.lanlatia.android.ui.composables.LanlatiaColor
import com.lanlatia.android.ui.composables.LanlatiaTypography
import com.lanlatia.android.ui.composables.StandardText

@Composable
fun PaymentScreen(paymentElementState: PaymentElement) {

    // Reading this snapshot state during composition subscribes the screen, so any write to the
    // flag triggers recomposition and switches branches.
    val isControlLoading = PaymentScreenLoadingState.isLoading

    if (isControlLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = LanlatiaColor.theme)
        }
    } else {
        // Remembered inside the else branch, so the scroll position is discarded while loading
        // shows and restarts at the top when content returns.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StandardText(
                text = stringResource(id = R.string.lanlatia_payment_methods),
                color = LanlatiaColor.textPrimary,
                style = LanlatiaTypography.Title200,
                textAlign = TextAlign.Left
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The element supplies its own UI; this screen only frames it.
            paymentElementState.Content()
        }
    }
}
