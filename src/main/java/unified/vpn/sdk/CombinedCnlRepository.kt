/*
 * Merges CNL configs from several repositories into one view: load queries each delegate in list
 * order and concatenates their results, clear is forwarded to every delegate, and store is
 * rejected.
 */
package unified.vpn.sdk

internal class CombinedCnlRepository(private val delegates: List<CnlRepository>) : CnlRepository {

    override fun store(carrier: String, configs: List<CnlConfig>) {
        throw UnsupportedOperationException()
    }

    override fun clear(carrier: String) {
        for (repo in delegates) {
            repo.clear(carrier)
        }
    }

    override suspend fun load(carrier: String?): List<CnlConfig> {
        val configs = mutableListOf<CnlConfig>()
        for (repo in delegates) {
            try {
                configs.addAll(repo.load(carrier))
            } catch (ex: Throwable) {
                // A failing delegate is logged and skipped, so the remaining delegates still
                // contribute their configs.
                LOGGER.warning(ex)
            }
        }
        return configs
    }

    companion object {
        private val LOGGER = Logger.create("CombinedCnlRepository")
    }
}
