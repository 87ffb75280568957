/*
 * Lets a driver type a question and send it to the server, and shows a support-phone link that
 * opens a list of phones. On activity creation it finds its views and reads the ReferenceInfo
 * saved under "file_reference_info". That object decides whether the phone link is shown and
 * supplies the phones its click offers. Sending runs the request on an IO thread and handles the
 * reply on the main thread, where the send button, disabled while the request is open, is enabled
 * again.
 */
package com.fennovo.taxi.driver.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.datamodule.database.OrmHelper;
import com.dorrolor.domainmodule.model.Phone;
import com.fennovo.datamodule.model.ReferenceInfo;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.UIHelper;
import com.fennovo.taxi.driver.model.request.FeedbackRequest;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.view.TopBar;

import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoFeebackFragment extends BaseFragment implements View.OnClickListener {
    private EditText mEditTextQuestion;
    private Button mButtonSendFeedback;
    private TextView mTextViewSupportPhoneNumber;

    /**
     * Support phones from ReferenceInfo. It stays null when none was saved, and in that case the
     * phone view is hidden so its click cannot fire.
     */
    private List<Phone> mPhoneList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tablet mode picks a different layout, and both layouts must contain the three ids looked
        // up in onActivityCreated.
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_info_feedback : R.layout
                .fragment_phone_info_feedback, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mEditTextQuestion = (EditText) getView().findViewById(R.id.fragment_info_edit_text);
        mButtonSendFeedback = (Button) getView().findViewById(R.id.fragment_info_button_send);
        mTextViewSupportPhoneNumber = (TextView) getView().findViewById(R.id.fragment_info_phone);

        ReferenceInfo referenceInfo = (ReferenceInfo) SerializationService.getInstance().getSerializedModel
                ("file_reference_info");
        // With no saved reference info there are no phones to offer, so the link is removed from
        // the layout rather than left empty.
        if (referenceInfo == null) {
            mTextViewSupportPhoneNumber.setVisibility(View.GONE);
        } else {
            mPhoneList = referenceInfo.getSupportPhones();
            // The link shows a fixed string, not a number from the list; the numbers appear only
            // in the dialog that its click opens.
            String feedbackPhone = OrmHelper.getString(R.string.fragment_feedback_phone);
            mTextViewSupportPhoneNumber.setText(feedbackPhone);
        }

        mButtonSendFeedback.setOnClickListener(this);
        mTextViewSupportPhoneNumber.setOnClickListener(this);

        UIHelper.getInstance().makeTextViewHyperlink(mTextViewSupportPhoneNumber);

        new TopBar(getView(), R.id.top_bar_frame, getActivity(), OrmHelper.getString(R.string.fragment_techsupport_title));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_info_button_send:
                sendFeedbackMessage();
                break;
            case R.id.fragment_info_phone:
                // Passes the list stored in onActivityCreated, which is set whenever the phone
                // view is visible.
                AlertDialogHelper.getInstance().showSupportPhonesAlert(getActivity(), mPhoneList);
                break;
        }
    }

    private void sendFeedbackMessage() {
        String message = mEditTextQuestion.getText().toString().trim();
        // The message is trimmed first, so input made only of spaces counts as empty and gets a
        // warning toast instead of a request.
        if (message.equals("")) {
            Toast.makeText(getActivity(), OrmHelper.getString(R.string.fragment_feedback_warning_no_message), Toast
                    .LENGTH_SHORT).show();
        } else {
            // Disabling the button blocks a second send of the same text until onError or onNext
            // enables it again.
            mButtonSendFeedback.setClickable(false);
            RWebService.getInstance().getService().feedback(new FeedbackRequest(message))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<BaseResponse>>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The fragment may be detached by the time the request fails, so the
                            // toast is shown only while an activity is attached.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            mButtonSendFeedback.setClickable(true);
                        }

                        @Override
                        public void onNext(Response<BaseResponse> baseResponse) {
                            mButtonSendFeedback.setClickable(true);
                            // Logs a support event tagged "feedback" for every reply, whatever its
                            // content.
                            AlertDialogHelper.getInstance().flurryLogSupport("feedback", null);
                            if (getActivity() != null) {
                                // Retrofit gives a null body for a non-2xx reply, so in that case
                                // the HTTP status message is shown instead of the server's own
                                // message.
                                String text = baseResponse.body() != null ? baseResponse.body().getMessage()
                                        : baseResponse.message();
                                Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT)
                                        .show();
                            }
                            // The field is cleared only when a reply arrives, so a failed send
                            // keeps the text for another try.
                            mEditTextQuestion.setText("");
                        }
                    });
        }
    }
}
