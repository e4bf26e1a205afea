package unified.vpn.sdk

/** The Hydra configs built for one start (see HydraConfigProvider). */
class MultiConfigHolder(val entries: List<MultiConfigEntry>)
