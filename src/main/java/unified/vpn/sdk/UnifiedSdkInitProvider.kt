package unified.vpn.sdk

/** The SDK's init provider, declared in the manifest: the process starts the SDK through it. */
class UnifiedSdkInitProvider : SdkInitProvider()
