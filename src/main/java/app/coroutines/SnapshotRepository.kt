package app.coroutines

/**
 * The snapshot store handed to DeviceRemoteService and FetchDeviceSnapshotUseCaseImpl through Koin.
 * Neither calls anything on it.
 */
interface SnapshotRepository
