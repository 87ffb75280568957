// Stand-in for the accessor interface Realm's annotation processor generates for realm.model.LocaleData.
package io.realm;

public interface com_fennovo_datamodule_realm_model_LocaleDataRealmProxyInterface {

    String realmGet$key();

    String realmGet$value();

    void realmSet$value(String value);
}
