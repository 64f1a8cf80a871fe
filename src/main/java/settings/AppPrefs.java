package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The app's SharedPreferences. Kind 5 is the credential store (GarmeRex username and password),
 * kept encrypted with a key in the Android Keystore; any other kind is the main settings file.
 */
public final class AppPrefs {

    public final SharedPreferences preferences;

    public AppPrefs(Context context, int kind) {
        if (kind == 5) {
            try {
                MasterKey masterKey = new MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build();
                this.preferences = EncryptedSharedPreferences.create(context, "norsania_credentials", masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException | IOException e) {
                throw new IllegalStateException("credential store unavailable", e);
            }
        } else {
            this.preferences = context.getSharedPreferences("norsania_prefs", Context.MODE_PRIVATE);
        }
    }

    /** Null removes the key; the geofence departure path reads it back to match the hospital. */
    public final void setCurrentHospitalId(String hospitalId) {
        SharedPreferences.Editor edit = this.preferences.edit();
        if (hospitalId == null) {
            edit.remove("location.currentHospitalId");
        } else {
            edit.putString("location.currentHospitalId", hospitalId);
        }
        edit.apply();
    }
}
