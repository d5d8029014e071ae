// Stand-in for androidx.appcompat.app.AlertController.AlertParams under the name app.alert.AlertParams.
package app.alert;

public class AlertParams extends alert.DialogParams {
}
