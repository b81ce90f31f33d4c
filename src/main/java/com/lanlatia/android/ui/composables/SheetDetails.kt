/*
 * Groups a sheet's content value, its Material3 SheetState, and a dismissal handler that receives
 * a callback.
 */
package com.lanlatia.android.ui.composables

import androidx.compose.material3.SheetState

data class SheetDetails<ContentType : Any>(
    val contentType: ContentType,
    val sheetState: SheetState,
    val onDismissRequested: (() -> Unit) -> Unit,
)
