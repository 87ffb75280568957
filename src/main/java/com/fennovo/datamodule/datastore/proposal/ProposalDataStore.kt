package com.fennovo.datamodule.datastore.proposal

interface ProposalDataStore {

}
