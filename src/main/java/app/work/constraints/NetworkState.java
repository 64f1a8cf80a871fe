/*
 * Immutable value holding four connectivity flags. equals, hashCode and toString each cover all
 * four flags.
 */
package app.work.constraints;

public final class NetworkState {
    public final boolean isValidated;
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    /**
     * The parameter order is connected, validated, metered, not-roaming. This differs from the
     * order in which the fields are declared, so positional callers must follow the constructor.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;
        NetworkState other = (NetworkState) obj;
        if (this.isConnected != other.isConnected) return false;
        if (this.isValidated != other.isValidated) return false;
        if (this.isMetered != other.isMetered) return false;
        return this.isNotRoaming == other.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in constructor order, multiplying by 31 each time. It covers
        // the same four fields that equals compares.
        int result = (Boolean.hashCode(this.isConnected)) * 31;
        result = (result + Boolean.hashCode(this.isValidated)) * 31;
        result = (result + Boolean.hashCode(this.isMetered)) * 31;
        // With all four flags false, Boolean.hashCode gives 1237 for each. The result works out as
        // 1237*31 = 38347, then 39584*31 = 1227104, then 1228341*31 = 38078571, plus 1237, giving
        // 38079808.
        return Boolean.hashCode(this.isNotRoaming) + result;
    }

    @Override
    public final String toString() {
        // The text lists the flags in constructor order, for example
        // NetworkState(isConnected=true, isValidated=false, isMetered=false, isNotRoaming=true).
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        sb.append(this.isNotRoaming);
        sb.append(')');
        return sb.toString();
    }
}
