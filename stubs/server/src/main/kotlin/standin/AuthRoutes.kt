// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: sign-in by SMS code (AuthPhonePresenter, AuthCodePresenter, SignInModel).
package standin

fun authRoutes(r: Router) {
    // A new code per request, "sent" by SMS (printed, and readable through the control's GET /sms).
    r.put("au/get_act_code") { call ->
        val phone = call.body?.get("phone")?.asString
        if (State.driverByPhone(phone) == null) fail(17, "No driver has this phone number; please register")
        else { State.sendCode(phone!!); ok(message = "The code is sent") }
    }

    r.put("au/login") { call ->
        val phone = call.body?.get("phone")?.asString
        val driver = State.driverByPhone(phone)
        when {
            driver == null -> fail(17, "No driver has this phone number; please register")
            State.codes[State.digits(phone)] != call.body?.get("sms_code")?.asString ->
                fail(49, "The code is wrong")
            else -> {
                State.codes.remove(State.digits(phone))
                State.registerDevice(driver, call.body?.get("deviceToken"))
                ok(driver, "OK", "auth_token" to State.signIn(driver))
            }
        }
    }
}
