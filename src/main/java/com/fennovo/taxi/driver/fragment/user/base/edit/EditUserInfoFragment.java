/*
 * Shows a profile-editing screen for the user object supplied by the host activity through
 * EditProfileInterface, and sets up its two additional phone fields, which are inherited from
 * BaseUserInfoFragment. onAttach must run before onCreate, because onCreate fetches the user
 * through the interface reference that onAttach stores. In onViewCreated each phone field gets a
 * PhoneTextWatcher set up from the current country in CountryLocationService, an Enter-key handler
 * that hides the keyboard, and a flag image that opens a country picker through QuickActionHelper.
 * fillPhones then loads the stored numbers and flags, and only after that are
 * EditUserInfoTextWatcher listeners attached.
 */
package com.fennovo.taxi.driver.fragment.user.base.edit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.helper.PhoneTextWatcher;
import com.fennovo.datamodule.model.Country;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.user.base.BaseUserInfoFragment;
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface;
import com.fennovo.taxi.driver.helper.QuickActionHelper;
import com.fennovo.taxi.driver.services.CountryLocationService;
import com.fennovo.taxi.driver.view.TopBar;

import java.util.List;

public class EditUserInfoFragment extends BaseUserInfoFragment implements View.OnClickListener {

    protected ImageView mCountryFlagAdditional1;
    protected ImageView mCountryFlagAdditional2;
    protected PhoneTextWatcher mTextWatcherAdditional1;
    protected PhoneTextWatcher mTextWatcherAdditional2;

    private EditProfileInterface mEditProfileInterface;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Rejects a host that lacks the interface at attach time, with an
        // IllegalArgumentException, rather than failing later when the cast reference is used.
        if (!(activity instanceof EditProfileInterface)) {
            throw new IllegalArgumentException("Activity " + activity.toString() + " should implement " + EditProfileInterface.class.toString());
        }
        mEditProfileInterface = (EditProfileInterface) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mUser is the field that fillPhones reads later, so it must be set here, before the view
        // exists.
        mUser = mEditProfileInterface.getUser_2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root means the inflated view is not attached here; the fragment framework
        // attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_edit_profile_user, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCountryFlagAdditional1 = (ImageView) view.findViewById(R.id.fragment_registr_country_1);
        mCountryFlagAdditional2 = (ImageView) view.findViewById(R.id.fragment_registr_country_2);

        mCountryFlagAdditional1.setOnClickListener(this);
        mCountryFlagAdditional2.setOnClickListener(this);

        // Each watcher wraps its own EditText, so the two fields keep separate templates and
        // prefixes and can be switched to different countries independently.
        mTextWatcherAdditional1 = new PhoneTextWatcher(mEditTextPhoneNumberAdditional1);
        mTextWatcherAdditional2 = new PhoneTextWatcher(mEditTextPhoneNumberAdditional2);

        // Both fields start with the same current country; the caret is moved to the end of any
        // existing text before the prefix is applied.
        mTextWatcherAdditional1.setPhoneTemplate((CountryLocationService.getInstance().getCountry().getAndroidPhonePattern()));
        mTextWatcherAdditional1.getEditText().setSelection(mTextWatcherAdditional1.getEditText().getText().length());
        mTextWatcherAdditional1.setPrefix(CountryLocationService.getInstance().getCountry());

        mTextWatcherAdditional2.setPhoneTemplate((CountryLocationService.getInstance().getCountry()).getAndroidPhonePattern());
        mTextWatcherAdditional2.getEditText().setSelection(mTextWatcherAdditional2.getEditText().getText().length());
        mTextWatcherAdditional2.setPrefix(CountryLocationService.getInstance().getCountry());


        // The formatting watchers are registered before fillPhones, so the stored numbers written
        // by setText pass through them.
        mEditTextPhoneNumberAdditional1.addTextChangedListener(mTextWatcherAdditional1);
        mEditTextPhoneNumberAdditional2.addTextChangedListener(mTextWatcherAdditional2);

        // Consumes only the Enter key-up event. Key-down and all other keys return false and keep
        // their default handling.
        mEditTextPhoneNumberAdditional1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isProcessed = false;
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        TaxiApplication.hideKeyboard(getActivity());
                        isProcessed = true;
                    }
                }
                return isProcessed;
            }
        });
        mEditTextPhoneNumberAdditional2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isProcessed = false;
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        TaxiApplication.hideKeyboard(getActivity());
                        isProcessed = true;
                    }
                }
                return isProcessed;
            }
        });

        // The top bar is added only outside tablet mode.
        if (!TaxiApplication.isTabletMode()) {
            addTopBar();
        }

        fillPhones();

        // These listeners are added after fillPhones, so the initial setText calls do not reach
        // them; only later edits do.
        mEditTextPhoneNumberAdditional1.addTextChangedListener(new EditUserInfoTextWatcher(mEditTextPhoneNumberAdditional1));
        mEditTextPhoneNumberAdditional2.addTextChangedListener(new EditUserInfoTextWatcher(mEditTextPhoneNumberAdditional2));
    }

    private void addTopBar() {
        new TopBar(getView(), R.id.top_bar_frame, this.getActivity(),
                OrmHelper.getString(R.string.fragment_cabinet_edit_profile_title));
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first. Ids other than the two flags fall through
        // this switch with no effect.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fragment_registr_country_1:
                // The flag view and its matching watcher are passed together, so each picker works
                // on its own phone field.
                QuickActionHelper.showQuickActionFlag(getActivity(),
                        mCountryFlagAdditional1, mTextWatcherAdditional1);
                break;
            case R.id.fragment_registr_country_2:
                QuickActionHelper.showQuickActionFlag(getActivity(),
                        mCountryFlagAdditional2, mTextWatcherAdditional2);
                break;
        }
    }

    private void fillPhones() {
        // The first country in list order whose prefix occurs anywhere in the stored number wins.
        // If the prefixes were "1" and then "44", the number "+4412" would match "1" first. When
        // no prefix matches, the text is not set and the flag keeps its previous image. An empty
        // number shows only the current country's flag.
        if (!TextUtils.isEmpty(mUser.getAdditionalPhone1())) {
            String str = mUser.getAdditionalPhone1();
            List<Country> countries = CountryLocationService.getInstance().getCountriesList();
            for (Country model : countries) {
                if (str.contains(model.getPhonePrefix())) {
                    ImageLoader.getInstance().displayImage(model.getRetinaFlagUrl(), mCountryFlagAdditional1);
                    mEditTextPhoneNumberAdditional1.setText(mUser.getAdditionalPhone1());
                    break;
                }
            }
        } else {
            ImageLoader.getInstance().displayImage((CountryLocationService.getInstance().getCountry()).getRetinaFlagUrl(), mCountryFlagAdditional1);
        }

        // Same matching as for the first number, applied to the second field and flag.
        if (!TextUtils.isEmpty(mUser.getAdditionalPhone2())) {
            String str = mUser.getAdditionalPhone2();
            List<Country> countries = CountryLocationService.getInstance().getCountriesList();
            for (Country model : countries) {
                if (str.contains(model.getPhonePrefix())) {
                    ImageLoader.getInstance().displayImage(model.getRetinaFlagUrl(), mCountryFlagAdditional2);
                    mEditTextPhoneNumberAdditional2.setText(mUser.getAdditionalPhone2());
                    break;
                }
            }
        } else {
            ImageLoader.getInstance().displayImage((CountryLocationService.getInstance().getCountry()).getRetinaFlagUrl(), mCountryFlagAdditional2);
        }

    }

}
