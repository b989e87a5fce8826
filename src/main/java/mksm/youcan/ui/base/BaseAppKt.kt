/*
 * Declares a private top-level string value, visible only inside this file.
 */
package mksm.youcan.ui.base

private val AF_key = "YOUR_APPSFLYER_DEV_KEY"
