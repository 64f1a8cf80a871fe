package app.compliance2

/**
 * The two call-schedule feeds. folder is the feed's URL segment and the suffix of its cache keys,
 * key is the value stored under dashboard.selectedCallSource, and hospitalId is the preset
 * hospital the feed belongs to (matched against location.currentHospitalId).
 */
enum class CallSource(
    @JvmField val folder: String,
    @JvmField val label: String,
    @JvmField val key: String,
    @JvmField val hospitalId: String,
) {
    CMC("cmc", "CMC", "cmc", "Christ"),
    LGH("lgh", "LGH", "lgh", "LGH"),
}
