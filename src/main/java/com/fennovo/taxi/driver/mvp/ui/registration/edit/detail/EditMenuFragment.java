/*
 * Runs the driver's profile-edit menu. It wires the user-info, car-info, support-chat, save,
 * delete-account and privacy-policy views to onClick, which opens screens or confirmation dialogs.
 * Saving compares the stored pre-edit driver with the current edited driver. Personal-data changes
 * go to updateProfile first, and document changes go to uploadProfileMedia, either directly or
 * after the personal update answers. Both paths lead into reloadProfile, which refetches the
 * profile and balance, stores them and finishes the host activity with RESULT_OK. Network steps
 * post InfoDialogEvent to show and hide a progress dialog, and the host activity must implement
 * EditProfileInterface.
 */
package com.fennovo.taxi.driver.mvp.ui.registration.edit.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.fennovo.datamodule.event.DeleteAccountEvent;
import com.fennovo.datamodule.event.UnauthorizedEvent;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.StoreModel;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.UserOriginator;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.events.InfoDialogEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.model.request.SignUpMediaRequest;
import com.fennovo.taxi.driver.model.request.SignUpRequest;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity;
import com.fennovo.taxi.driver.network.NewWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.response.BalanceResponse;
import com.fennovo.taxi.driver.network.response.ProfileResponse;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.fennovo.taxi.driver.view.AlertDialogFragment;
import com.fennovo.taxi.driver.view.TopBar;
import com.dorrolor.domainmodule.model.Driver;
import com.dorrolor.domainmodule.model.Order;
import com.dorrolor.domainmodule.model.ReferenceInfo;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Serves as its own click listener, so every button in the layout is dispatched through the single
 * onClick method by view id.
 */
public class EditMenuFragment extends BaseFragment implements View.OnClickListener {
   /**
    * Set from the host context in onAttach; onActivityCreated reads its validity and name for the
    * disclaimer, and reloadProfile hands it the refreshed driver.
    */
   public EditProfileInterface editProfileListener;
   /**
    * Snapshot of the edited driver, filled asynchronously in onActivityCreated; it stays null
    * until the first emission, and the back-press check compares it with the pre-edit copy.
    */
   public Driver driver;

   /**
    * A delete response whose body code is 0 shows the "account deleted" dialog. Errors from
    * either step produce no feedback.
    */
   public final void deleteAccount() {
      // The stored driver is read only for its id; the delete request is issued from inside
      // onNext, so each emitted driver starts one delete call, wrapped in RetryWithDelay.
      DriverModuleImpl.INSTANCE.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Driver>() {
         public void onCompleted() {
         }

         public void onError(Throwable error) {
         }

         public void onNext(final Driver driver) {
            NewWebService.Companion.getInstance().getWebService().deleteProfile(driver.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(3, 5000)).subscribe(new Observer<Response<BaseResponse>>() {
               public void onCompleted() {
               }

               public void onError(Throwable error) {
               }

               public void onNext(Response<BaseResponse> response) {
                  BaseResponse body = response.body();
                  // The dialog needs the activity's fragment manager, so a response that arrives
                  // after the fragment is detached shows nothing.
                  if (body != null && body.getCode() == BaseResponse.RESPONSE_CODE_OK && EditMenuFragment.this.getActivity() != null) {
                     EditMenuFragment.this.showAccountDeletedDialog();
                  }
               }
            });
         }
      });
   }

   /**
    * The call is skipped when the fragment is already detached.
    */
   public final void finishWithResultOk() {
      if (getActivity() != null) {
         // The result is set before finish so the calling activity receives RESULT_OK when this
         // screen closes.
         getActivity().setResult(Activity.RESULT_OK);
         getActivity().finish();
      }
   }

   public final String getPrivacyPolicyUrl() {
      // Reads the object stored by SerializationService under the key "file_reference_info" and
      // casts it to ReferenceInfo before taking its policy URL.
      return ((ReferenceInfo) SerializationService.getInstance().deserialize("file_reference_info")).getPrivacyPolicyUrl();
   }

   public final void openCarInfo() {
      // Uses the same tablet flag as the layout choice in onCreateView, so the target container id
      // matches the inflated layout.
      replaceFragment(new EditCarInfoFragment(), TaxiApplication.isTabletMode());
   }

   public final void openUserInfo() {
      replaceFragment(new EditUserInfoFragment(), TaxiApplication.isTabletMode());
   }

   public final void replaceFragment(Fragment fragment, boolean isTablet) {
      // On tablets the detail screen is shown in the right pane without a back stack entry
      if (isTablet) {
         getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_edit_profile_container_right, fragment).commit();
      } else {
         // On phones the detail screen replaces the whole container and is pushed on the back
         // stack, so Back returns to this menu.
         getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container, fragment).addToBackStack(null).commit();
      }
   }

   public final void showAccountDeletedDialog() {
      // The single button of the "account deleted" dialog disconnects the web socket and posts
      // DeleteAccountEvent for other listeners to handle.
      AlertDialogHelper.getInstance().showAccountDeletedDialog(getActivity().getSupportFragmentManager(), getActivity(), DriverModuleImpl.INSTANCE.getString(R.string.fragment_edit_profile_btn_understand), new AlertDialogFragment.Runnable() {
         public void run() {
            super.run();
            TaxiApplication.getWebSocketService().disconnect();
            EventBus.getDefault().post(new DeleteAccountEvent());
         }
      }, DriverModuleImpl.INSTANCE.getString(R.string.fragment_edit_profile_delete_account_warning), false);
   }

   public final void showDeleteAccountConfirmation() {
      // The first runnable is the cancel action and only dismisses the dialog; the second starts
      // deleteAccount, and the last string is the progress text shown while deleting.
      AlertDialogHelper.getInstance().showDeleteAccountDialog(getActivity().getSupportFragmentManager(), getActivity(), DriverModuleImpl.INSTANCE.getString(R.string.cancel), DriverModuleImpl.INSTANCE.getString(R.string.fragment_edit_profile_delete_account), new AlertDialogFragment.Runnable() {
         public void run() {
            super.run();
            getDialogFragment().dismiss();
         }
      }, new AlertDialogFragment.Runnable() {
         public void run() {
            super.run();
            EditMenuFragment.this.deleteAccount();
         }
      }, DriverModuleImpl.INSTANCE.getString(R.string.fragment_edit_profile_delete_account_warning), false, DriverModuleImpl.INSTANCE.getString(R.string.fragment_edit_profile_deleting_account));
   }

   public final void uploadProfileMedia() {
      // Reads the stored driver, uploads its media, then reloads the profile whether the upload
      // succeeds or fails, as long as the fragment is still attached.
      DriverModuleImpl.INSTANCE.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Driver>() {
         public void onCompleted() {
         }

         // A request that can't be built, as when no image path points to a local file, goes
         // the way of a failed upload.
         public void onError(Throwable error) {
            if (EditMenuFragment.this.getActivity() != null) {
               EditMenuFragment.this.reloadProfile();
            }
         }

         public void onNext(final Driver driver) {
            NewWebService.Companion companion = NewWebService.Companion;
            NewWebService newWebServiceInstance = companion.getInstance();
            // The multipart body comes from SignUpMediaRequest built on the stored driver;
            // doOnSubscribe shows the progress dialog and doOnTerminate hides it on both
            // completion and final error.
            newWebServiceInstance.getWebService().uploadProfileMedia(driver.getId(), SignUpMediaRequest.INSTANCE.getUpdateMediaRequest(driver)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(3, 5000)).doOnSubscribe(new Action0() {
               public void call() {
                  EventBus.getDefault().post(new InfoDialogEvent(true, DriverModuleImpl.INSTANCE.getString(R.string.progress_waiting)));
               }
            }).doOnTerminate(new Action0() {
               public void call() {
                  EventBus.getDefault().post(new InfoDialogEvent(false));
               }
            }).subscribe(new Observer<Response<BaseResponse>>() {
               public void onCompleted() {
               }

               // Even a failed upload reloads the profile, so the screen still moves on and closes
               // through reloadProfile.
               public void onError(Throwable error) {
                  if (EditMenuFragment.this.getActivity() != null) {
                     EditMenuFragment.this.reloadProfile();
                  }
               }

               public void onNext(Response<BaseResponse> response) {
                  final BaseResponse baseResponse = response.body();
                  if (EditMenuFragment.this.getActivity() != null) {
                     // A server message is shown as a short toast only when it is non-empty; an
                     // empty message skips straight to the order check.
                     if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                        Toast.makeText(EditMenuFragment.this.getActivity(), baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                     }
                     // Waits for an emission from the driver's order updates before reloading.
                     // With code 200 and a null order, reloadProfile runs even if the fragment has
                     // detached; with any other code or an active order it runs only while
                     // attached. For example, code 200 with an active order reloads only when
                     // getActivity is non-null.
                     StoreModel.INSTANCE.getDriverOrderUpdates().subscribe(new Observer<Order>() {
                        public void onCompleted() {
                        }

                        public void onError(Throwable error) {
                        }

                        public void onNext(Order order) {
                           if (baseResponse.getCode() == 200 && order == null) {
                              EditMenuFragment.this.reloadProfile();
                           } else if (EditMenuFragment.this.getActivity() != null) {
                              EditMenuFragment.this.reloadProfile();
                           }
                        }
                     });
                  }
               }
            });
         }
      });
   }

   public final void saveChanges() {
      // zip pairs emissions by index, so the first pre-edit driver is compared with the first
      // current driver; each source is subscribed on the io scheduler.
      Observable.zip(DriverModuleImpl.INSTANCE.getDriverBeforeUpdateObservable().subscribeOn(Schedulers.io()), DriverModuleImpl.INSTANCE.getDriver().subscribeOn(Schedulers.io()), new Func2<Driver, Driver, Pair<Driver, Driver>>() {
         public Pair call(Driver driverBeforeUpdate, Driver currentDriver) {
            return new Pair(driverBeforeUpdate, currentDriver);
         }
      }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pair<Driver, Driver>>() {
         public void onCompleted() {
         }

         public void onError(Throwable error) {
         }

         public void onNext(Pair<Driver, Driver> pair) {
            final boolean documentDataChanged = UserOriginator.INSTANCE.isDocumentDataChanged(pair.first, pair.second);
            final boolean personalDataChanged = UserOriginator.INSTANCE.isPersonalDataChanged(pair.first, pair.second);
            // Chooses the save path. Documents only go to uploadProfileMedia. Personal data, with
            // or without documents, goes to updateProfile. When neither changed, the profile is
            // reloaded directly. Example: documents true and personal false calls only
            // uploadProfileMedia.
            if (documentDataChanged && !personalDataChanged) {
               EditMenuFragment.this.uploadProfileMedia();
            } else if (personalDataChanged) {
               // All personal fields travel as one JSON form part named "others", built from the
               // current driver and the push token from AuthService.
               final MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("others", new Gson().toJson(new SignUpRequest(pair.second, AuthService.getInstance().getGcmToken()), SignUpRequest.class));
               // The id for the request is taken from getCurrentDriverId rather than from the
               // compared pair. Because retryWhen resubscribes the whole chain, flatMap runs again
               // and builder.build() makes a fresh body on each attempt.
               DriverModuleImpl.INSTANCE.getCurrentDriverId().flatMap(new Func1<String, Observable<Response<BaseResponse>>>() {
                  public Observable call(String driverId) {
                     return NewWebService.Companion.getInstance().getWebService().updateProfile(driverId, builder.build());
                  }
               }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(3, 5000)).doOnSubscribe(new Action0() {
                  public void call() {
                     EventBus.getDefault().post(new InfoDialogEvent(true, DriverModuleImpl.INSTANCE.getString(R.string.progress_waiting)));
                  }
               }).doOnTerminate(new Action0() {
                  public void call() {
                     EventBus.getDefault().post(new InfoDialogEvent(false));
                  }
               }).subscribe(new Observer<Response<BaseResponse>>() {
                  public void onCompleted() {
                  }

                  // A failed profile update still reloads the profile, so the screen closes the
                  // same way as after success.
                  public void onError(Throwable error) {
                     if (EditMenuFragment.this.getActivity() != null) {
                        EditMenuFragment.this.reloadProfile();
                     }
                  }

                  public void onNext(Response<BaseResponse> response) {
                     final BaseResponse baseResponse = response.body();
                     if (EditMenuFragment.this.getActivity() != null) {
                        if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                           Toast.makeText(EditMenuFragment.this.getActivity(), baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // When documents changed as well, the media upload starts only after the
                        // personal update has answered, and that upload performs the final reload
                        // itself.
                        if (documentDataChanged) {
                           EditMenuFragment.this.uploadProfileMedia();
                        } else {
                           StoreModel.INSTANCE.getDriverOrderUpdates().subscribe(new Observer<Order>() {
                              public void onCompleted() {
                              }

                              public void onError(Throwable error) {
                              }

                              public void onNext(Order order) {
                                 // Same reload rule as in uploadProfileMedia: code 200 with no
                                 // active order reloads unconditionally; otherwise it reloads only
                                 // while the fragment is attached.
                                 if (baseResponse.getCode() == 200 && order == null) {
                                    EditMenuFragment.this.reloadProfile();
                                 } else if (EditMenuFragment.this.getActivity() != null) {
                                    EditMenuFragment.this.reloadProfile();
                                 }
                              }
                           });
                        }
                     }
                  }
               });
            } else if (EditMenuFragment.this.getActivity() != null) {
               // Nothing changed, so saving only refreshes from the server and finishes the
               // activity.
               EditMenuFragment.this.reloadProfile();
            }
         }
      });
   }

   public final void setupTopBar() {
      // The top bar gets a logout button on the right. Confirming logout disconnects the web
      // socket and posts UnauthorizedEvent; the other button only dismisses the dialog.
      TopBar topBar = new TopBar(getView(), R.id.top_bar_frame, getActivity(), DriverModuleImpl.INSTANCE.getString(R.string.fragment_cabinet_edit_profile_title));
      Runnable logoutAction = new Runnable() {
         public void run() {
            AlertDialogHelper alertDialogHelperInstance = AlertDialogHelper.getInstance();
            FragmentManager supportFragmentManager = EditMenuFragment.this.getActivity().getSupportFragmentManager();
            FragmentActivity activity = EditMenuFragment.this.getActivity();
            DriverModuleImpl driverModuleImplInstance = DriverModuleImpl.INSTANCE;
            alertDialogHelperInstance.showConfirmDialog(supportFragmentManager, activity, driverModuleImplInstance.getString(R.string.exit), driverModuleImplInstance.getString(R.string.cancel), new AlertDialogFragment.Runnable() {
               public void run() {
                  super.run();
                  TaxiApplication.getWebSocketService().disconnect();
                  EventBus.getDefault().post(new UnauthorizedEvent());
               }
            }, new AlertDialogFragment.Runnable() {
               public void run() {
                  super.run();
                  getDialogFragment().dismiss();
               }
            }, driverModuleImplInstance.getString(R.string.fragment_profile_logout_confirmation), false);
         }
      };
      topBar.setRightButton(logoutAction, R.drawable.b_logout);
   }

   public final void showSupportChatScreen() {
      startActivity(new Intent(getActivity(), SupportChatActivity.class));
   }

    public void reloadProfile() {
        // Fetches the profile by the current driver id while showing the progress dialog, then the
        // balance, and closes the screen through finishWithResultOk. Both onError handlers are
        // empty, so a request that still fails after its RetryWithDelay attempts leaves the screen
        // open.
        DriverModuleImpl.INSTANCE.getCurrentDriverId().flatMap(new Func1<String, Observable<Response<ProfileResponse>>>() {
            public Observable call(String driverId) {
                return NewWebService.Companion.getInstance().getWebService().getProfile(driverId);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            public void call() {
                EventBus.getDefault().post(new InfoDialogEvent(true, DriverModuleImpl.INSTANCE.getString(R.string.progress_waiting)));
            }
        }).doOnTerminate(new Action0() {
            public void call() {
                EventBus.getDefault().post(new InfoDialogEvent(false));
            }
        }).retryWhen(new RetryWithDelay(10, 5000)).subscribe(new Observer<Response<ProfileResponse>>() {
            public void onCompleted() {
            }

            public void onError(Throwable error) {
            }

            public void onNext(Response<ProfileResponse> response) {
                // Body code 0 is the success case. A null body or any other code finishes the
                // activity at once without saving anything.
                if (response.body() != null && response.body().getCode() == 0) {
                    final Driver driver = response.body().getUser();
                    // The driver is saved before the balance request, so the stored profile is
                    // already updated even if the balance call later fails.
                    DriverModuleImpl.INSTANCE.saveDriver(driver);
                    NewWebService.Companion.getInstance().getWebService().getBalance(driver.getId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(10, 5000)).subscribe(new Observer<Response<BalanceResponse>>() {
                        public void onCompleted() {
                        }

                        public void onError(Throwable error) {
                        }

                        public void onNext(Response<BalanceResponse> response) {
                            BalanceResponse balanceResponse = response.body();
                            // A successful balance updates the stored balance and binds the driver
                            // to the host before finishing; any other balance code finishes
                            // without binding.
                            if (balanceResponse != null && balanceResponse.getCode() == 0) {
                                DriverModuleImpl.INSTANCE.updateBalance(balanceResponse.getBalance().getBalance());
                                EditMenuFragment.this.editProfileListener.bindDriver(driver);
                                EditMenuFragment.this.finishWithResultOk();
                                return;
                            }
                            EditMenuFragment.this.finishWithResultOk();
                        }
                    });
                    // Returning here leaves finishing to the balance callback, so the activity is
                    // not closed before the balance arrives.
                    return;
                }
                EditMenuFragment.this.finishWithResultOk();
            }
        });
    }

   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // Views are looked up through getView, so this step relies on onCreateView having returned
      // the inflated layout.
      TextView disclaimerText = (TextView) getView().findViewById(R.id.fragment_edit_profile_menu_textview_disclaimer);
      Button userInfoButton = (Button) getView().findViewById(R.id.fragment_edit_profile_user_info);
      Button carInfoButton = (Button) getView().findViewById(R.id.fragment_edit_profile_car_info);
      Button supportChatButton = (Button) getView().findViewById(R.id.supportChatButton);
      Button saveButton = (Button) getView().findViewById(R.id.fragment_edit_profile_save);
      Button deleteAccountButton = (Button) getView().findViewById(R.id.fragment_edit_profile_delete_account);
      TextView privacyPolicyText = (TextView) getView().findViewById(R.id.fragment_edit_privacy_policy_text);
      userInfoButton.setOnClickListener(this);
      carInfoButton.setOnClickListener(this);
      supportChatButton.setOnClickListener(this);
      saveButton.setOnClickListener(this);
      deleteAccountButton.setOnClickListener(this);
      privacyPolicyText.setOnClickListener(this);
      // When the host reports isValid, the disclaimer shows the host's name text in red instead of
      // its layout default.
      if (this.editProfileListener.isValid()) {
         disclaimerText.setText(this.editProfileListener.getName());
         disclaimerText.setTextColor(getResources().getColor(R.color.red));
      }
      privacyPolicyText.setOnClickListener(this);
      DriverModuleImpl driverModuleImplInstance = DriverModuleImpl.INSTANCE;
      // The anchor has an empty href and only gives the text link styling; the real navigation
      // happens in onClick, which opens getPrivacyPolicyUrl.
      privacyPolicyText.setText(Html.fromHtml("<a href=\"\">" + driverModuleImplInstance.getString(R.string.privacy_policy_text) + "</a>"));
      setupTopBar();
      // Caches the edited driver so the back-press handler can compare it synchronously with
      // getDriverBeforeUpdate.
      driverModuleImplInstance.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Driver>() {
         public void onCompleted() {
         }

         public void onError(Throwable error) {
         }

         public void onNext(Driver driver) {
            EditMenuFragment.this.driver = driver;
         }
      });
      // The callback is tied to the view lifecycle, so it is removed when this fragment's view is
      // destroyed.
      requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
         public void handleOnBackPressed() {
            DriverModuleImpl driverModuleImplInstance = DriverModuleImpl.INSTANCE;
            // Ask before leaving when the edited profile differs from the stored one
            boolean hasChanges = UserOriginator.INSTANCE.isDocumentDataChanged(driverModuleImplInstance.getDriverBeforeUpdate(), EditMenuFragment.this.driver) | UserOriginator.INSTANCE.isPersonalDataChanged(driverModuleImplInstance.getDriverBeforeUpdate(), EditMenuFragment.this.driver);
            if (hasChanges) {
               // Confirming runs reloadProfile, which on success saves the server profile over the
               // local copy and finishes; cancel only dismisses the dialog.
               AlertDialogHelper.getInstance().showConfirmDialog(EditMenuFragment.this.getActivity().getSupportFragmentManager(), EditMenuFragment.this.getActivity(), driverModuleImplInstance.getString(R.string.ok), driverModuleImplInstance.getString(R.string.cancel), new AlertDialogFragment.Runnable() {
                  public void run() {
                     EditMenuFragment.this.reloadProfile();
                  }
               }, new AlertDialogFragment.Runnable() {
                  public void run() {
                     getDialogFragment().dismiss();
                  }
               }, driverModuleImplInstance.getString(R.string.fragment_edit_profile_save_data_before_exit), false);
            } else {
               // With no changes the activity closes directly, without setting a result.
               EditMenuFragment.this.getActivity().finish();
            }
         }
      });
   }

   /**
    * Fails fast with IllegalArgumentException when the host does not implement
    * EditProfileInterface, so editProfileListener is set whenever later lifecycle methods run.
    */
   public void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof EditProfileInterface) {
         this.editProfileListener = (EditProfileInterface) context;
         return;
      }
      throw new IllegalArgumentException("Activity " + context.toString() + " should implement " + EditProfileInterface.class.toString());
   }

   public void onClick(View view) {
      // Dispatches on the clicked view id; ids not listed here are ignored.
      int id = view.getId();
      if (id == R.id.fragment_edit_privacy_policy_text) {
         Intent intent = new Intent("android.intent.action.VIEW");
         // Opens the policy URL in any app that handles ACTION_VIEW for it.
         intent.setData(Uri.parse(getPrivacyPolicyUrl()));
         startActivity(intent);
      } else if (id == R.id.fragment_edit_profile_car_info) {
         openCarInfo();
      } else if (id == R.id.fragment_edit_profile_delete_account) {
         showDeleteAccountConfirmation();
      } else if (id == R.id.fragment_edit_profile_save) {
         AlertDialogHelper alertDialogHelperInstance = AlertDialogHelper.getInstance();
         FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
         FragmentActivity activity = getActivity();
         DriverModuleImpl driverModuleImplInstance = DriverModuleImpl.INSTANCE;
         // Saving always asks first; only the confirm button runs saveChanges, and cancel
         // dismisses the dialog.
         alertDialogHelperInstance.showConfirmDialog(supportFragmentManager, activity, driverModuleImplInstance.getString(R.string.save), driverModuleImplInstance.getString(R.string.cancel), new AlertDialogFragment.Runnable() {
            public void run() {
               super.run();
               EditMenuFragment.this.saveChanges();
            }
         }, new AlertDialogFragment.Runnable() {
            public void run() {
               super.run();
               getDialogFragment().dismiss();
            }
         }, driverModuleImplInstance.getString(R.string.fragment_edit_profile_save_data_confirmation), true);
      } else if (id == R.id.fragment_edit_profile_user_info) {
         openUserInfo();
      } else if (id == R.id.supportChatButton) {
         showSupportChatScreen();
      }
   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }

   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      // The phone or tablet layout is chosen by the same flag replaceFragment uses, so the
      // container ids it targets exist in the inflated view.
      return layoutInflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_tablet_edit_profile_menu : R.layout.fragment_edit_profile_menu, null);
   }
}
