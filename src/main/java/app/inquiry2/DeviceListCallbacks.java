package app.inquiry2;

/**
 * What the inquiry camera rows report to: the list's view model (DeviceListViewModel2), handed to each row's click
 * handler.
 */
public interface DeviceListCallbacks {
}
