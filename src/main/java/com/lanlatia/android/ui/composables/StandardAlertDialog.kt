/*
 * Shows a modal dialog with a centered title and body text on the app's primary background, plus
 * an optional row of up to two buttons. StandardAlertDialog passes the texts to the material
 * AlertDialog and fills its buttons slot with the lambda returned by alertButtonsLayout. A button
 * is drawn only when both its title and its callback are given, and the dismiss callback also
 * serves as the dialog's dismiss request handler.
 */
package com.lanlatia.android.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Dialog with a centered title and message and up to two buttons. The confirm button's fill
 * defaults to LanlatiaColor.textError.
 */
@Composable
fun StandardAlertDialog(
    title: String,
    content: String,
    confirmButtonTitle: String? = null,
    confirmButtonContainerColor: Color = LanlatiaColor.textError,
    onConfirm: (() -> Unit)? = null,
    dismissButtonTitle: String? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // A back press or outside tap calls onDismiss if present; when it is null nothing runs, so
    // hiding the dialog is left to the caller removing it from composition.
    AlertDialog(
        onDismissRequest = {
            onDismiss?.invoke()
        },
        buttons = alertButtonsLayout(dismissButtonTitle, onDismiss, confirmButtonTitle, onConfirm, confirmButtonContainerColor),
        title = {
            StandardText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = LanlatiaColor.textPrimary,
                style = LanlatiaTypography.Title300,
                textAlign = TextAlign.Center,
            )
        },
        text = {
            StandardText(
                text = content,
                modifier = Modifier.fillMaxWidth(),
                color = LanlatiaColor.textPrimary,
                style = LanlatiaTypography.Body200,
                textAlign = TextAlign.Center,
            )
        },
        backgroundColor = LanlatiaColor.backgroundPrimary,
    )
}

// Builds the dialog's button row; it stays empty when neither button has both a title and a callback.
@Composable
private fun alertButtonsLayout(
    dismissButtonTitle: String?,
    onDismiss: (() -> Unit)?,
    confirmButtonTitle: String?,
    onConfirm: (() -> Unit)?,
    confirmButtonContainerColor: Color
): @Composable () -> Unit {
    // The parameters are captured by the returned lambda, so the checks below run when AlertDialog
    // composes its buttons slot, not when this function is called.
    return {
        // Example: a dismiss title with a null onDismiss and no confirm title fails both halves,
        // so no Row, background or padding is drawn at all.
        if ((dismissButtonTitle != null && onDismiss != null) || (confirmButtonTitle != null && onConfirm != null)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = LanlatiaColor.backgroundPrimary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The dismiss button comes first in the row and takes weight 1f of the width left
                // after any fixed-size children.
                dismissButtonTitle?.let { title ->
                    onDismiss?.let { dismiss ->
                        StandardOutlinedButton(
                            modifier = Modifier.weight(1f),
                            onClick = dismiss,
                            title = title,
                            contentColor = LanlatiaColor.textPrimary,
                            containerColor = LanlatiaColor.transparent
                        )
                        // The 12dp gap is added only when a confirm button will follow, so a lone
                        // dismiss button gets no trailing space.
                        confirmButtonTitle?.let {
                            onConfirm?.let {
                                Spacer(modifier = Modifier.width(12.dp))
                            }
                        }
                    }
                }

                // Without a drawable dismiss button the confirm button fills the row width;
                // otherwise both take weight 1f and split the width left after the 12dp spacer
                // equally.
                confirmButtonTitle?.let { title ->
                    onConfirm?.let { confirm ->
                        StandardSolidButton(
                            modifier = if (dismissButtonTitle == null || onDismiss == null) Modifier.fillMaxWidth() else Modifier.weight(1f),
                            onClick = confirm,
                            title = title,
                            containerColor = confirmButtonContainerColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders both buttons with no-op callbacks, which exercises the two-button split with the spacer
 * between them.
 */
@Preview
@Composable
private fun StandardAlertDialogPreview() {
    StandardAlertDialog(
        title = "Title",
        content = "Content",
        confirmButtonTitle = "Confirm",
        onConfirm = {},
        dismissButtonTitle = "Dismiss",
        onDismiss = {}
    )
}
