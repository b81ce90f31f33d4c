/*
 * Defines the clear icon drawn in the card CVC text field, using the shared clear drawable tinted
 * with the current theme's onSurface colour.
 */
package com.lanlatia.android.view.composables.card

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.lanlatia.android.R

/**
 * The colour is read from MaterialTheme when composed, so it follows whichever colour scheme is
 * active at that point in the tree.
 */
@Suppress("ComposableParamOrder")
internal val cardCvcClearIcon: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.lanlatia_ic_clear),
            contentDescription = "Clear",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
