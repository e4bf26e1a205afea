package unified.vpn.sdk

/**
 * Инфо о том, каким транспортом, и какие коллекторы информации используются и
 * где писать собранную информацию.
 *
 * @param transport - транспорт, который используется для отсылки сообщений на сервер.
 * @param collectors - список подключенных коллекторов информации.
 */
data class TrackerData (
    val transport: ITrackerTransport,
    val collectors: List<BaseInfoCollector>,
)
