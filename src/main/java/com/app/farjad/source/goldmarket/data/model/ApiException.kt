/*
 * Wraps a parsed API error body as an IOException showing its code and message.
 */
package com.app.farjad.source.goldmarket.data.model

import java.io.IOException

data class ApiException(val error: ApiExceptionBody?) : IOException("${error?.errorCode} ${error?.errorMessage}")
