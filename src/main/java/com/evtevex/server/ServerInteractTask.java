/*
 * Fetches a configuration reply from a server on an AsyncTask worker thread and hands it to an
 * AsyncTaskListener. fetchResponse builds a GET URL from the ServerRequest and parses the body as
 * XML. When the <en> code is "0", parseXML turns the root element into a ServerResponse. That
 * result travels from doInBackground to onPostExecute, which passes a non-null response to
 * setResponse on the UI thread. serverFail is called from the worker thread when no <en> value
 * could be read.
 */
package com.evtevex.server;

import android.os.AsyncTask;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerInteractTask extends AsyncTask {

	private ServerRequest request;
	private ServerResponse response;
	private AsyncTaskListener listener;
	/**
	 * Becomes true as soon as the first <en> text is read, whatever its value; it alone decides
	 * whether serverFail is called.
	 */
	private boolean hasData = false;

	public ServerInteractTask(ServerRequest request,
			AsyncTaskListener listener) {
		super();
		this.request = request;
		this.listener = listener;
	}

	/**
	 * Returns null on any failure and also when <en> is not "0". In that second case hasData is
	 * already true, so the listener gets neither serverFail nor, later, setResponse.
	 */
	private ServerResponse fetchResponse() {
		HttpParams params = new BasicHttpParams();
		// Connecting and reading each wait at most 30000 ms; a timeout throws into the catch below
		// and ends in serverFail.
		HttpConnectionParams.setConnectionTimeout(params, 30000);
		HttpConnectionParams.setSoTimeout(params, 30000);
		HttpClient httpClient = new DefaultHttpClient(params);
		// Values are joined by position with "&" after "?", without parameter names, and a null
		// value appears as the text "null". Example: url U and values a, b, c, d, e, f give
		// U?a&b&c&d&e&f.
		HttpGet httpRequest = new HttpGet(request.getUrl() + "?"
				+ request.getGameId() + "&"
				+ request.getChannelId() + "&"
				+ request.getImei() + "&"
				+ request.getVersion() + "&"
				+ request.getLevel() + "&"
				+ request.getDpi());

		try {
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			// Any status other than 200 skips parsing and leaves hasData false, so the call ends
			// in serverFail.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				InputStream httpStr = httpResponse.getEntity().getContent();

				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				// refuse DTDs so that external entities are never loaded
				try {
					factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				} catch (ParserConfigurationException e) {
					// parser does not support this feature
				}
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document doc = builder.parse(httpStr);
				Element element = doc.getDocumentElement();
				
				// A root with no child nodes counts as no data. A missing <en> makes item(0) null,
				// and the NullPointerException caught below also ends in serverFail.
				if (element != null
						&& element.getChildNodes().getLength() > 0) {
					NodeList enList = element.getElementsByTagName("en");
					Node nodeEn = enList.item(0);
					// Only the first <en> under the root is read, and only its first child node;
					// text such as " 0" with spaces does not equal "0".
					String en = nodeEn.getFirstChild().getNodeValue();
					hasData = true;

					if ("0".equals(en))
						response = parseXML(element);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		if (!hasData)
			listener.serverFail();
		return response;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchResponse();
	}
	
	@Override
	protected void onPostExecute(Object responseObj){
		// Runs on the UI thread with doInBackground's return value; a null result, from failure or
		// a non-zero code, calls nothing.
		ServerResponse response = (ServerResponse)responseObj;
		if (response != null)
			listener.setResponse(response);
		super.onPostExecute(response);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Each tag is read on its own: the first matching descendant's first child text is parsed, and
	 * any exception leaves that field at its default (0 or null). Example: <ai>12</ai> sets adId
	 * to 12, while <ai/> or <ai>x</ai> leaves it at 0.
	 */
	public ServerResponse parseXML( Element ele) {
		
		ServerResponse response = new ServerResponse();

		// such as <en>0</en> try to get 0
		try {
			response.setErrno(Integer.parseInt(ele
					.getElementsByTagName("en").item(0).getFirstChild()
					.getNodeValue()));
		} catch (Exception e) {
			e.printStackTrace();
			// A missing or non-numeric <en> returns at once and skips every later tag;
			// fetchResponse never reaches this, since it calls parseXML only after reading "0".
			return response;
		}

		// <ai> ad id
		try {
			response.setAdId(Integer.parseInt(ele
					.getElementsByTagName("ai").item(0).getFirstChild()
					.getNodeValue()));
		} catch (Exception e) {
			//prevent null value
		}

		// <wi> award id
		try {
			response.setAwardId(Integer.parseInt(ele
					.getElementsByTagName("wi").item(0).getFirstChild()
					.getNodeValue()));
		} catch (Exception e) {
			//prevent null value
		}

		// <ci> acm id
		try {
			response.setAcmId(Integer.parseInt(ele
					.getElementsByTagName("ci").item(0).getFirstChild()
					.getNodeValue()));
		} catch (Exception e) {
			//prevent null value
		}

		// <si> special ad id
		try {
			response.setSpecialId(Integer.parseInt(ele
					.getElementsByTagName("si").item(0).getFirstChild()
					.getNodeValue()));
		} catch (Exception e) {
			//prevent null value
		}

		// <st> special ad times
		try {
			response.setSpecialAdTimes(Integer.parseInt(ele
					.getElementsByTagName("st").item(0).getFirstChild()
					.getNodeValue()));
		} catch (Exception e) {
			//prevent null value
		}

		// <sl> special ad interval
		try {
			response.setSpecialAdInterval(Integer.parseInt(ele
					.getElementsByTagName("sl").item(0).getFirstChild()
					.getNodeValue()));
		} catch (Exception e) {
			//prevent null value
		}

		// <fu> force update
		try {
			response.setForceUpdate(Integer.parseInt(ele
					.getElementsByTagName("fu").item(0).getFirstChild()
					.getNodeValue()));
		} catch (Exception e) {
			// prevent null value
		}

		// <uu> update url
		try {
			response.setUpdateUrl(ele.getElementsByTagName("uu")
					.item(0).getFirstChild().getNodeValue());
		} catch (Exception e) {
			//prevent null value
		}

		// <pc> has promo
		try {
			response.setHasPromo(Integer.parseInt((ele
					.getElementsByTagName("pc").item(0).getFirstChild()
					.getNodeValue())));
		} catch (Exception e) {
			//prevent null value
		}

		// <pi> promo picture url
		try {
			response.setPromoPicUrl(ele.getElementsByTagName("pi")
					.item(0).getFirstChild().getNodeValue());
		} catch (Exception e) {
			// prevent null value
		}

		// <pd> promo download url
		try {
			response.setPromoDownUrl(ele.getElementsByTagName("pd")
					.item(0).getFirstChild().getNodeValue());
		} catch (Exception e) {
			//prevent null value
		}
		return response;
	}

}
