/*
 * Builds a SupportChatPresenter from fifteen use cases, whose type names cover support messages,
 * media recording, gallery images, zone settings and a saved driver message. get() takes one
 * instance from each public provider field and hands all fifteen to newInstance, which passes them
 * unchanged to the presenter's constructor. The factory keeps no state of its own besides these
 * provider fields.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail;

import com.dorrolor.domainmodule.usecases.media.CancelMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.ReleaselMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.StartMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.StopMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSavedDriverMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessageByIdUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SaveDriverMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SendSavedSupportMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SendSupportMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SubscribeToGalleryImagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SubscribeToSupportMessagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UploadFileToBufferUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatPresenter_Factory implements Factory<SupportChatPresenter> {
  // All fifteen provider fields are public and must be assigned before get() is first called; any
  // field left unset makes get() throw a NullPointerException when it reaches that provider.
  public Provider<GetSupportMessagesUseCase> getSupportMessagesProvider;

  public Provider<SendSupportMessageUseCase> sendSupportMessageProvider;

  public Provider<SendSavedSupportMessageUseCase> sendSavedSupportMessageProvider;

  public Provider<SubscribeToSupportMessagesUseCase> subscribeToSupportMessagesProvider;

  public Provider<GetSupportMessageByIdUseCase> getSupportMessageByIdProvider;

  public Provider<UploadFileToBufferUseCase> uploadFileToBufferProvider;

  public Provider<StartMediaRecordingUseCase> startMediaRecordingProvider;

  public Provider<StopMediaRecordingUseCase> stopMediaRecordingProvider;

  public Provider<CancelMediaRecordingUseCase> cancelMediaRecordingProvider;

  // This field's name differs from its type's spelling; it supplies the
  // ReleaselMediaRecordingUseCase that goes tenth into newInstance.
  public Provider<ReleaselMediaRecordingUseCase> releaseMediaRecordingProvider;

  public Provider<SubscribeToGalleryImagesUseCase> subscribeToGalleryImagesProvider;

  public Provider<UpdateGalleryImagesUseCase> updateGalleryImagesProvider;

  public Provider<GetZoneSettingsListUseCase> getZoneSettingsListProvider;

  public Provider<GetSavedDriverMessageUseCase> getSavedDriverMessageProvider;

  public Provider<SaveDriverMessageUseCase> saveDriverMessageProvider;

  @Override
  public SupportChatPresenter get() {
    // Every call asks each provider again, so two presenters share a use case only if that
    // provider returns the same instance each time.
    return newInstance(getSupportMessagesProvider.get(), sendSupportMessageProvider.get(), sendSavedSupportMessageProvider.get(), subscribeToSupportMessagesProvider.get(), getSupportMessageByIdProvider.get(), uploadFileToBufferProvider.get(), startMediaRecordingProvider.get(), stopMediaRecordingProvider.get(), cancelMediaRecordingProvider.get(), releaseMediaRecordingProvider.get(), subscribeToGalleryImagesProvider.get(), updateGalleryImagesProvider.get(), getZoneSettingsListProvider.get(), getSavedDriverMessageProvider.get(), saveDriverMessageProvider.get());
  }

  // All fifteen parameter types are distinct, so placing an argument in the wrong position fails
  // to compile rather than wiring the wrong use case.
  public static SupportChatPresenter newInstance(
      GetSupportMessagesUseCase getSupportMessagesUseCase,
      SendSupportMessageUseCase sendSupportMessageUseCase,
      SendSavedSupportMessageUseCase sendSavedSupportMessageUseCase,
      SubscribeToSupportMessagesUseCase subscribeToSupportMessagesUseCase,
      GetSupportMessageByIdUseCase getSupportMessageByIdUseCase,
      UploadFileToBufferUseCase uploadFileToBufferUseCase,
      StartMediaRecordingUseCase startMediaRecordingUseCase,
      StopMediaRecordingUseCase stopMediaRecordingUseCase,
      CancelMediaRecordingUseCase cancelMediaRecordingUseCase,
      ReleaselMediaRecordingUseCase releaselMediaRecordingUseCase,
      SubscribeToGalleryImagesUseCase subscribeToGalleryImagesUseCase,
      UpdateGalleryImagesUseCase updateGalleryImagesUseCase,
      GetZoneSettingsListUseCase getZoneSettingsListUseCase,
      GetSavedDriverMessageUseCase getSavedDriverMessageUseCase,
      SaveDriverMessageUseCase saveDriverMessageUseCase) {
    // The constructor receives the use cases in exactly the order of this method's parameters.
    return new SupportChatPresenter(getSupportMessagesUseCase, sendSupportMessageUseCase, sendSavedSupportMessageUseCase, subscribeToSupportMessagesUseCase, getSupportMessageByIdUseCase, uploadFileToBufferUseCase, startMediaRecordingUseCase, stopMediaRecordingUseCase, cancelMediaRecordingUseCase, releaselMediaRecordingUseCase, subscribeToGalleryImagesUseCase, updateGalleryImagesUseCase, getZoneSettingsListUseCase, getSavedDriverMessageUseCase, saveDriverMessageUseCase);
  }
}
