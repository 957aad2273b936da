package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

import MelnoVio.MainCanvas;

/**
 * Stored scores. Each entry is one record in the "scores" record store, written with
 * DataOutputStream as a long score, then the name and the email as UTF strings.
 */
public class RMSGameScores
{
	private static final String STORE_NAME="scores";
	private MainCanvas canvas;

	public RMSGameScores(MainCanvas canvas)
	{
		this.canvas=canvas;
	}

	// stores one entry; a null name or email is stored as ""
	public void addScore(long score,String name,String email)
	{
		RecordStore store=null;
		try
		{
			ByteArrayOutputStream bytes=new ByteArrayOutputStream();
			DataOutputStream out=new DataOutputStream(bytes);
			out.writeLong(score);
			out.writeUTF(name==null?"":name);
			out.writeUTF(email==null?"":email);
			out.close();
			byte[] data=bytes.toByteArray();
			store=RecordStore.openRecordStore(STORE_NAME,true);
			store.addRecord(data,0,data.length);
		}catch(Exception e){
			System.out.println("addScore "+e);
		}finally{
			try{
				if(store!=null){
					store.closeRecordStore();
				}
			}catch(Exception e){}
		}
	}

	/**
	 * Loads the five best entries, highest first, into the canvas's iScore, iFN and iSN. Slots
	 * beyond the stored entries are left as they are.
	 */
	public void printScores()
	{
		long[] scores=new long[5];
		String[] names=new String[5];
		String[] emails=new String[5];
		int count=0;
		RecordStore store=null;
		try
		{
			store=RecordStore.openRecordStore(STORE_NAME,true);
			RecordEnumeration records=store.enumerateRecords(null,null,false);
			while(records.hasNextElement()){
				DataInputStream in=new DataInputStream(new ByteArrayInputStream(records.nextRecord()));
				long score=in.readLong();
				String name=in.readUTF();
				String email=in.readUTF();
				in.close();
				// an equal score goes after the ones already kept
				int p=0;
				while(p<count && scores[p]>=score){
					p++;
				}
				if(p<5){
					int last=count<5?count:4;
					for(int j=last;j>p;j--){
						scores[j]=scores[j-1];
						names[j]=names[j-1];
						emails[j]=emails[j-1];
					}
					scores[p]=score;
					names[p]=name;
					emails[p]=email;
					if(count<5){
						count++;
					}
				}
			}
			records.destroy();
		}catch(Exception e){
			System.out.println("printScores "+e);
		}finally{
			try{
				if(store!=null){
					store.closeRecordStore();
				}
			}catch(Exception e){}
		}
		for(int i=0;i<count;i++){
			canvas.iScore[i]=scores[i];
			canvas.iFN[i]=names[i];
			canvas.iSN[i]=emails[i];
			System.out.println((i+1)+". "+names[i]+" "+emails[i]+" "+scores[i]);
		}
	}
}
