package Webservices;

/**
 * This interface is used to receive web service call events
 * @category WSDL2Code events interface
 */
public interface IWsdl2CodeEvents {

    //WSDL2Code events handler
    /**
     * This method will be called when async operation on web service is
     * completed. This method will be called when exception occur while call
     * web service
     * @param ex Exception which is raised when web service is called
     */
    public void Wsdl2CodeFinishedWithException(Exception ex);

    /**
     * This method will be called when async operation on web service is
     * completed.Provide result of web service method and also user defined
     * data which is passed as parameter during web service call.
     * @param MethodName Name of the web service method
     * @param Data Result object for web service method
     */
    public void Wsdl2CodeFinished(String MethodName, Object Data);

    /**
     * This method will be called when async operation started
     */
    public void Wsdl2CodeStartedRequest();

    /**
     * This method will be called when async operation ended
     */
    public void Wsdl2CodeEndedRequest();
}
