package com.dorrolor.domainmodule.model

/**
 * The server answered with an error code in its body; code and message are the server's.
 */
class ApiException(val code: Int, message: String) : RuntimeException(message)
