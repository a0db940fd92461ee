package app.search

/** One search to remember: who searched (userKey), in which scene (busiCode), for what (content). */
data class SearchRequest(val userKey: String?, val busiCode: String, val content: String)
