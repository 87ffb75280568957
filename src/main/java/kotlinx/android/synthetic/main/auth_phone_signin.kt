/*
 * Each property looks up its view by id on every read. It throws when the fragment has no view,
 * that is before onCreateView returns or after onDestroyView, or when the id is missing.
 */
package kotlinx.android.synthetic.main.auth_phone_signin

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fennovo.taxi.driver.R

val Fragment.btnGetSMS: Button
    get() = view!!.findViewById<Button>(R.id.btnGetSMS)!!

val Fragment.etUserPhone: EditText
    get() = view!!.findViewById<EditText>(R.id.etUserPhone)!!

val Fragment.logo: ImageView
    get() = view!!.findViewById<ImageView>(R.id.logo)!!

val Fragment.tvAgreement: TextView
    get() = view!!.findViewById<TextView>(R.id.tvAgreement)!!

/**
 * Property names match the view ids exactly, spelling included.
 */
val Fragment.tvSMSnotRecieved: TextView
    get() = view!!.findViewById<TextView>(R.id.tvSMSnotRecieved)!!
