package unnamed

/**
 * A TTV channel URL: an encoded stream path ending in the portal's login parameter, the form that
 * ChannelForPlayer.buildTimeshiftUrl takes apart (the path after the last "%2F", before "&login=").
 */
fun String.isTtvUrl(): Boolean = contains("%2F", true) && contains("&login=", true)
