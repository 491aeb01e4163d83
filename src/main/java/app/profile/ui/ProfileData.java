/*
 * Mutable holder for one profile's seven values (id, purpose, name, extra information, default
 * indicator, avatar, account count) with equals, hashCode and toString over all seven. The second
 * constructor substitutes defaults picked by a bit mask, then delegates to the first. Because
 * every setter changes a field that equals and hashCode read, an instance must not be mutated
 * while it is a key in a hash-based collection.
 */
package app.profile.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileData {

    public static final  int FIELD_COUNT= 8;


    private  long profileId;
    private String profilePurpose;
    private String profileName;
    private String additionalInformation;
    private String defaultIndicator;
    private String profileAvatar;
    private int accountsCount;

    public ProfileData(long profileId, String profilePurpose, String profileName, String additionalInformation, String defaultIndicator, String profileAvatar, int accountsCount) {
        this.profileId = profileId;
        this.profilePurpose = profilePurpose;
        this.profileName = profileName;
        this.additionalInformation = additionalInformation;
        this.defaultIndicator = defaultIndicator;
        this.profileAvatar = profileAvatar;
        this.accountsCount = accountsCount;
    }

    // Each bit of mask selects the default value for the matching parameter.
    public ProfileData(long profileId, String profilePurpose, String profileName, String additionalInformation, String defaultIndicator, String profileAvatar, int accountsCount, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 select, in parameter order, 0L, null, null, null,
        // null, null and 0; for example mask 0x22 (34) nulls profilePurpose and profileAvatar and
        // keeps the rest. The 0x20 test is written the other way round but has the same effect.
        this((mask & 1) != 0 ? 0L : profileId, (mask & 2) != 0 ? null : profilePurpose, (mask & 4) != 0 ? null : profileName,
                (mask & 8) != 0 ? null : additionalInformation, (mask & 0x10) != 0 ? null : defaultIndicator,
                (mask & 0x20) == 0 ? profileAvatar : null, (mask & 0x40) != 0 ? 0 : accountsCount);
    }

    public final int getAccountsCount() {
        return this.accountsCount;
    }

    public final String getAdditionalInformation() {
        return this.additionalInformation;
    }

    public final String getDefaultIndicator() {
        return this.defaultIndicator;
    }

    public final String getProfileAvatar() {
        return this.profileAvatar;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final String getProfileName() {
        return this.profileName;
    }

    public final String getProfilePurpose() {
        return this.profilePurpose;
    }

    public final  void setAccountsCount(int i) {
        this.accountsCount = i;
    }

    public final void setAdditionalInformation(String str) {
        this.additionalInformation = str;
    }

    public final void setDefaultIndicator(String str) {
        this.defaultIndicator = str;
    }

    public final void setProfileAvatar(String str) {
        this.profileAvatar = str;
    }

    public final void setProfileId(long j) {
        this.profileId = j;
    }

    public final void setProfileName(String str) {
        this.profileName = str;
    }

    public final void setProfilePurpose(String str) {
        this.profilePurpose = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ProfileData)) {
            return false;
        }
        ProfileData profileData = (ProfileData) obj;
        if (this.profileId != profileData.profileId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so fields that are null on both sides do
        // not break equality.
        if (!Intrinsics.areEqual(this.profilePurpose, profileData.profilePurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileName, profileData.profileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInformation, profileData.additionalInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultIndicator, profileData.defaultIndicator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileAvatar, profileData.profileAvatar)) {
            return false;
        }
        return this.accountsCount == profileData.accountsCount;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order, with null strings contributing 0; for id 0, all
        // strings null and accountsCount 5, every partial sum stays 0 and the result is 0 * 31 + 5
        // = 5. Long.hashCode folds the two 32-bit halves of the id with XOR.
        int hashCode = Long.hashCode(this.profileId) * 31;
        String str = this.profilePurpose;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.profileName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.additionalInformation;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.defaultIndicator;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.profileAvatar;
        return (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31 + this.accountsCount;
    }

    @Override
    public String toString() {
        return "Profile(profileId=" + this.profileId + ", profilePurpose=" + this.profilePurpose + ", profileName=" + this.profileName + ", additionalInformation=" + this.additionalInformation + ", defaultIndicator=" + this.defaultIndicator + ", profileAvathar=" + this.profileAvatar + ", accountsCount=" + this.accountsCount + ")";
    }

}
