package chatreport;

/**
 * JSON body of ApiInterface.Chatreport.
 */
public class ChatReportBody {
}
